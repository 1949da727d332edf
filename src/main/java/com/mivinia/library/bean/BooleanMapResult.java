/*
 * Pairs a success flag with a map of details, so one value can report both whether an operation
 * passed and the keyed information that goes with it.
 */
package com.mivinia.library.bean;

import java.util.Map;

public class BooleanMapResult<Key,Value> {

    private boolean isOk;

    private Map<Key,Value> info;

    public BooleanMapResult(){}

    public BooleanMapResult(boolean isOk, Map<Key, Value> info) {
        this.isOk = isOk;
        this.info = info;
    }

    /**
     * The map-only constructor marks the result as failed.
     */
    public BooleanMapResult(Map<Key, Value> info) {
        this.info = info;
        this.isOk=false;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public Map<Key, Value> getInfo() {
        return info;
    }

    public void setInfo(Map<Key, Value> info) {
        this.info = info;
    }
}
