/*
 * Adds no fields or methods, so PlainScreen defines all its behaviour.
 */
package com.alsavia.aspirepsc.Home.Videos;

import com.alsavia.aspirepsc.PlainScreen;

public class AudioVideoCategory extends PlainScreen {
}
