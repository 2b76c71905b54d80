package com.app.pay;

/** The app's payment manager that pay results are handed to. */
public class PayManager {
}
