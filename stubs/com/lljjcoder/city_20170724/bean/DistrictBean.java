// Stand-in for CityPickerView (com.lljjcoder.city_20170724.bean.DistrictBean).
package com.lljjcoder.city_20170724.bean;

/**
 * A district picked in CityPickerView.
 */
public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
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
