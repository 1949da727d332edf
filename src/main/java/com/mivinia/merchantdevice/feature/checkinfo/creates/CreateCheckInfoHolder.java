/*
 * Contract between the form fragment and its host: the host opens selectors and restarts the form,
 * and the fragment receives the goods and store picks.
 */
package com.mivinia.merchantdevice.feature.checkinfo.creates;

import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.feature.createshipper.GoodsSelectHandler;

public interface CreateCheckInfoHolder extends GoodsSelectHandler {

    void showStoreSelector();

    void setUpCommitHolder(CommitHolder holder);

    void reCommit();

    interface CommitHolder{
        void onGoodsSelect(Goods goods);

        void onStoreSelect(Store store);
    }
}
