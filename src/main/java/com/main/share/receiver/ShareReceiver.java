package com.main.share.receiver;

/** What ShortcutHelper creates lazily as its shortcut manager; the files name it only as a type. */
public class ShareReceiver {
}
