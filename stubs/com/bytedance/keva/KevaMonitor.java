// Stand-in for the Keva storage library's event observer (com.bytedance.keva.KevaMonitor); no events are reported here.
package com.bytedance.keva;

public abstract class KevaMonitor {
}
