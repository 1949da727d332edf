// Stand-in for CityPickerView (com.lljjcoder.city_20170724.bean.CityBean).
package com.lljjcoder.city_20170724.bean;

/**
 * A city picked in CityPickerView.
 */
public class CityBean {

    private final String name;

    public CityBean(String name) {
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
