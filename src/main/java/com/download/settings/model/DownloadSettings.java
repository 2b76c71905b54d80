package com.download.settings.model;

/** The result a game-service callback carries. */
public class DownloadSettings {
}
