/*
 * Column names of the Commission and Goods tables. They match the lowercase names the DAOs write
 * into their where clauses, such as goodsid and fid.
 */
package com.mivinia.merchantdevice.dao;

public interface DataBaseConstants {
    interface Commission {
        String id = "id";
        String goodsid = "goodsid";
        String money = "money";
        String moneytype = "moneytype";
        String outer = "outer";
        String iner = "iner";

    }

    interface Goods {
        String id = "id";
        String fid = "fid";
        String name = "name";
        String saleprice = "saleprice";
        String helpcode = "helpcode";
        String companyid = "companyid";
        String goodstype = "goodstype";
    }
}
