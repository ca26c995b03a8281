/*
 * Stand-in for AppIntro (com.github.appintro), which can't be had here: an activity of slide pages
 * whose skip, next and done buttons call the activity's callbacks, built in code. Only the members
 * the app uses.
 */
package com.github.appintro;

/**
 * A slide whose background colour the intro blends into the next slide's while the user swipes
 * (when colour transitions are on).
 */
public interface SlideBackgroundColorHolder {

    /**
     * The slide's own background colour, used when getDefaultBackgroundColorRes is 0.
     */
    int getDefaultBackgroundColor();

    /**
     * The slide's background colour as a colour resource, or 0.
     */
    int getDefaultBackgroundColorRes();

    /**
     * Paints the slide in this colour (the blend during a swipe).
     */
    void setBackgroundColor(int color);
}
