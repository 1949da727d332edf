// Stand-in for CityPickerView (com.lljjcoder.city_20170724.bean.ProvinceBean).
package com.lljjcoder.city_20170724.bean;

/**
 * A province picked in CityPickerView.
 */
public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
