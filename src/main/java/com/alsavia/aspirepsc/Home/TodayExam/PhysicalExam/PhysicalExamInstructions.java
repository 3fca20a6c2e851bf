/*
 * An empty PlainScreen subclass; nothing here overrides or adds behaviour.
 */
package com.alsavia.aspirepsc.Home.TodayExam.PhysicalExam;

import com.alsavia.aspirepsc.PlainScreen;

public class PhysicalExamInstructions extends PlainScreen {
}
