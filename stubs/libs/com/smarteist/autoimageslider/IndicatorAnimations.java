/*
 * Stand-in for the auto image slider library (com.smarteist:autoimageslider): the indicator
 * animation the app picks. The stand-in draws its indicator without animation.
 */
package com.smarteist.autoimageslider;

/**
 * Only WORM exists here; the library's enum also has others, such as FILL and SLIDE.
 */
public enum IndicatorAnimations {
    WORM
}
