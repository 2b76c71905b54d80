package com.adhost;

/** The ad glue's constants under this package's name: the same as com.app.AppConstants. */
public class AdConstants extends com.app.AppConstants {
}
