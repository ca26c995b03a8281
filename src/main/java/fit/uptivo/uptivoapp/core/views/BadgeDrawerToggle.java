/*
 * Swaps the toggle's stock arrow drawable for a subclass that first draws the normal icon and
 * then, when enabled, a filled circle over its top right corner. The toggle's public setters only
 * forward to that drawable. The drawable invalidates itself only when a value really changes, so
 * calling a setter again with the same value costs no redraw. The paint starts red, so
 * setBadgeColor is needed only for another colour.
 */
package fit.uptivo.uptivoapp.core.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer toggle whose hamburger icon can carry a badge, a filled dot in its top right corner, for
 * example to signal unread notifications. The badge is off until setBadgeEnabled(true).
 */
public class BadgeDrawerToggle extends ActionBarDrawerToggle {

    private final BadgeDrawerArrowDrawable badgeDrawable;

    public BadgeDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                             @StringRes int openDrawerContentDescRes, @StringRes int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);

        // The toolbar's context carries the action bar theme, as for the toggle's own arrow.
        badgeDrawable = new BadgeDrawerArrowDrawable(toolbar.getContext());
        // Comes after super, which sets up the toggle's own arrow; this call replaces it with the
        // badge drawable, which the toggle then uses instead.
        setDrawerArrowDrawable(badgeDrawable);
    }

    public void setBadgeColor(@ColorInt int color) {
        badgeDrawable.setBadgeColor(color);
    }

    public void setBadgeEnabled(boolean enabled) {
        badgeDrawable.setBadgeEnabled(enabled);
    }

    /**
     * The toggle's arrow with the badge drawn over it. The dot's diameter is a third of the icon's
     * width.
     */
    private static class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {
        private static final float BADGE_RADIUS_RATIO = 1f / 6f;

        private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean badgeEnabled = false;

        BadgeDrawerArrowDrawable(Context context) {
            super(context);
            // FILL style makes drawCircle a solid dot, not a ring; red stays until setBadgeColor
            // gives another colour.
            badgePaint.setColor(Color.RED);
            badgePaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // The icon is drawn first so the dot paints on top of the bars.
            super.draw(canvas);

            // When the badge is off, the result is exactly the plain arrow.
            if (!badgeEnabled) {
                return;
            }

            // With zero-width bounds the radius is 0 and the circle draws nothing.
            Rect bounds = getBounds();
            float radius = bounds.width() * BADGE_RADIUS_RATIO;
            // Example: 24 px wide bounds give radius 24 × 1/6 = 4, so the centre sits 4 px in from
            // the right and top edges and the 8 px dot touches both edges.
            canvas.drawCircle(bounds.right - radius, bounds.top + radius, radius, badgePaint);
        }

        void setBadgeColor(@ColorInt int color) {
            // Colour ints compare exactly, alpha included, so only a real change triggers
            // invalidateSelf.
            if (badgePaint.getColor() != color) {
                badgePaint.setColor(color);
                invalidateSelf();
            }
        }

        void setBadgeEnabled(boolean enabled) {
            // Same guard as the colour: only a real change is redrawn.
            if (badgeEnabled != enabled) {
                badgeEnabled = enabled;
                invalidateSelf();
            }
        }
    }
}
