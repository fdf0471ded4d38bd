/*
 * Stand-in for the auto image slider library (com.smarteist:autoimageslider): the page transform
 * the app picks. The stand-in changes pages without animation.
 */
package com.smarteist.autoimageslider;

/**
 * Only SIMPLETRANSFORMATION exists here; the library's enum offers many other page transforms.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
