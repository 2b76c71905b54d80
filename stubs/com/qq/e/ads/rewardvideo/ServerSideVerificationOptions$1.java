// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so the SDK never initialises and every load answers "no ad".
package com.qq.e.ads.rewardvideo;

/** The access marker the compiler gave the private constructor. */
class ServerSideVerificationOptions$1 {
}
