// stand-in for the ad SDK's loaded Plugin: the common type of every plugin kind
package com.kwad.library.solder.lib.core;

public class Plugin {
}
