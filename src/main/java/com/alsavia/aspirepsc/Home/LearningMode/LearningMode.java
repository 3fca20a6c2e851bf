/*
 * A bare PlainScreen subclass with no fields, methods or overrides.
 */
package com.alsavia.aspirepsc.Home.LearningMode;

import com.alsavia.aspirepsc.PlainScreen;

public class LearningMode extends PlainScreen {
}
