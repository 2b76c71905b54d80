// stand-in for the ad SDK's KsJson: only the members its callers use
package com.ksad.json.annotation;

public @interface KsJson {
}
