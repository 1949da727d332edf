/*
 * Lets an implementer hand out the ViewModel it works with.
 */
package com.mivinia.library.common;

import android.arch.lifecycle.ViewModel;

public interface ViewModelActivityHandler {

    ViewModel provideViewModel();
}
