/*
 * Declares nothing of its own and relies wholly on PlainScreen.
 */
package com.alsavia.aspirepsc.Home.PracticeMode;

import com.alsavia.aspirepsc.PlainScreen;

public class PracticeMode extends PlainScreen {
}
