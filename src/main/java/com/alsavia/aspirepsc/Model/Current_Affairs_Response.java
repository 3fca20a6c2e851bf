package com.alsavia.aspirepsc.Model;

/**
 * An answer of the API that no screen of this part of the app reads yet.
 */
public class Current_Affairs_Response {
}
