// Stand-in data for CityPickerView (com.lljjcoder.city_20170724): the region list the picker offers.
package com.lljjcoder.city_20170724;

/**
 * A small region list, one province a line: "province|city:district,district;city:district".
 * It holds the callers' default 福建省/福州市/马尾区.
 */
final class Regions {

    static final String[] DATA = {
            "福建省|福州市:鼓楼区,台江区,仓山区,马尾区,晋安区,长乐区;厦门市:思明区,海沧区,湖里区,集美区,同安区,翔安区;"
                    + "莆田市:城厢区,涵江区,荔城区,秀屿区;泉州市:鲤城区,丰泽区,洛江区,泉港区;漳州市:芗城区,龙文区",
            "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区;宁波市:海曙区,江北区,北仑区,镇海区;温州市:鹿城区,龙湾区,瓯海区",
            "广东省|广州市:荔湾区,越秀区,海珠区,天河区,白云区;深圳市:罗湖区,福田区,南山区,宝安区;汕头市:龙湖区,金平区",
            "江西省|南昌市:东湖区,西湖区,青云谱区;赣州市:章贡区,南康区",
            "北京市|北京市:东城区,西城区,朝阳区,丰台区,海淀区",
            "上海市|上海市:黄浦区,徐汇区,长宁区,静安区,浦东新区",
    };

    private Regions() {
    }
}
