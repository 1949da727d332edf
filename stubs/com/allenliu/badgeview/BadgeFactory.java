// Stand-in for BadgeView (com.allenliu.badgeview.BadgeFactory).
package com.allenliu.badgeview;

import android.content.Context;

/**
 * Makes badges; bind one to a view to show it.
 */
public class BadgeFactory {

    public static BadgeView create(Context context) {
        return new BadgeView(context);
    }
}
