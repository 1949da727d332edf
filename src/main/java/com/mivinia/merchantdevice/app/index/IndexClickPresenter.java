/*
 * Receives taps from the index fragments' layouts as an item position.
 */
package com.mivinia.merchantdevice.app.index;

public interface IndexClickPresenter {

    void onClick(int position);

}
