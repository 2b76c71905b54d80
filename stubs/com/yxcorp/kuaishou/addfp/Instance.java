// stand-in for the ad SDK's Instance: only the members its callers use
package com.yxcorp.kuaishou.addfp;

public class Instance {
}
