// Stand-in for the app-download library's com.ss.android.vf.vf.m.m (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.m;

import java.util.*;
import org.json.*;

public class m implements com.ss.android.download.model.DownloadModel {
    // The download model under the names DownloadDelegate reads (as PluginBridge reads them: id qv(), url vf(), name d(), package yq(), log extra if__3(), extras mp()).
    @Override public long getId() { return qv(); }
    @Override public String getDownloadUrl() { return vf(); }
    @Override public String getAppName() { return d(); }
    @Override public String getPackageName() { return yq(); }
    @Override public String getLogExtra() { return if__3(); }
    @Override public JSONObject getExtraJson() { return mp(); }
    public String d() { return null; }
    public String yq() { return null; }
    public boolean hs() { return false; }
    public void kk() {}
    public int sf() { return 0; }
    public boolean yn() { return false; }
    public String mh() { return null; }
    public JSONObject mp() { return null; }
    public long x() { return 0L; }
    public boolean ia() { return false; }
    public String cy() { return null; }
    public boolean g() { return false; }
    public String i() { return null; }
    public com.ss.android.vf.vf.cy.s pa() { return null; }
    public boolean k() { return false; }
    public int fb() { return 0; }
    public String vf() { return null; }
    public String f() { return null; }
    public boolean p() { return false; }
    public int ym() { return 0; }
    public JSONObject xg() { return null; }
    public List<String> s() { return new ArrayList<>(); }
    public Map<String, String> b() { return new HashMap<>(); }
    public String ei() { return null; }
    public int be() { return 0; }
    public String v() { return null; }
    public String if__3() { return null; }
    public String q() { return null; }
    public boolean n() { return false; }
    public List<String> dj() { return new ArrayList<>(); }
    public void tt() {}
    public boolean nf() { return false; }
    public boolean zg() { return false; }
    public long qv() { return 0L; }
    public boolean fc() { return false; }
    public com.ss.android.vf.vf.cy.x bj() { return null; }
    public boolean bz() { return false; }
    public String m() { return null; }
    public long uv() { return 0L; }
    public void u() {}
}
