/*
 * Callback that receives the position of a handled item click.
 */
package com.mivinia.library.common;

public interface ClickPresenter {

    void onItemHandler(int position);
}
