package com.alsavia.aspirepsc.Model;

/**
 * A model that no screen of this part of the app reads yet.
 */
public class HomeCurrentAffairResult {
}
