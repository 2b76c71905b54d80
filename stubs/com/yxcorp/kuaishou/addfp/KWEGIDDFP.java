// stand-in for the ad SDK's KWEGIDDFP: only the members its callers use
package com.yxcorp.kuaishou.addfp;

public class KWEGIDDFP {
}
