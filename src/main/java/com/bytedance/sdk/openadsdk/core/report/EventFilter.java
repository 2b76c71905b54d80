/*
 * Shared event-name sets, both empty at start; EventRecord.isBlocked checks names against
 * ignoredEvents.
 */
package com.bytedance.sdk.openadsdk.core.report;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class EventFilter {

   public static final Set<String> ignoredEvents = new HashSet<String>(Arrays.asList(new String[]{}));

   public static final Set<String> fullSampleKeys = new HashSet<String>();

}
