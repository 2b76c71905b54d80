/*
 * Reads properties by running an external command built from a decoded prefix plus the key, and
 * taking the first line of its standard output. getString returns that line as is. The int, long
 * and boolean getters parse it and yield 0, 0L or false when the output is empty or cannot be
 * parsed. Nothing is cached, so every read starts a new process; setString does nothing.
 */
package com.bytedance.sdk.openadsdk.ats.provider;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.bytedance.sdk.component.property.PropertyService;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.encoded.strings.util.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.text.codec.internal.impl.TextDecoder;

public class ShellAtsProvider implements PropertyService {
    
    // 执行命令并返回输出的第一行，失败时返回空字符串
    @SuppressLint("[ByDesign12.1]UsingRuntimeExec")
    private String runShellCommand(String key) {
        Process p = null;
        BufferedReader reader = null;
        try {
            // The key is appended directly to the command string; Runtime.exec(String) splits it
            // on whitespace into arguments.
            p = Runtime.getRuntime().exec(StringDecoder.decodeString(new byte[]{}, 184) + key);
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only one line is read; readLine returns null if the command prints nothing.
            return reader.readLine();
        } catch (Throwable ex) {
            // Any Throwable, including a failed exec, is logged and the method falls through to
            // return "".
            Logger2.warn(StringDecoder.decodeString(new byte[]{}, 188), TextDecoder.decode(new byte[]{}, 92) + key, ex);
        } finally {
            // 释放资源
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger2.warn(TextDecoder.decode(new byte[]{}, 129), StringDecoder.decodeString(new byte[]{}, 200), e);
                }
            }
            if (p != null) {
                try {
                    // The process is destroyed after its first line has been read, whether or not
                    // it has finished.
                    p.destroy();
                } catch (Throwable ignored) {
                }
            }
        }
        return "";
    }
    
    // 通过提供的键获取相应的值
    @Override
    @ATSMethod(1)
    public String getString(String key) {
        return runShellCommand(key) ;
    }
    
    @Override
    @ATSMethod(2)
    public int getInt(String key){
        String val = runShellCommand(key);
        // TextUtils.isEmpty also covers the null from an output-less command.
        if (!TextUtils.isEmpty(val)) {
            try{
                // For example "42" gives 42, while "abc" throws NumberFormatException and gives 0.
                return Integer.parseInt(val);
            } catch (Exception ignored) {
            }
        }
        return 0;
    }
    
    @Override
    @ATSMethod(3)
    public long getLong(String key){
        String val = runShellCommand(key);
        if (!TextUtils.isEmpty(val)) {
            try{
                return Long.parseLong(val);
            } catch (Exception ignored) {
            }
        }
        return 0;
    }
    
    @Override
    @ATSMethod(4)
    public boolean getBoolean(String key){
        String val = runShellCommand(key);
        if (!TextUtils.isEmpty(val)) {
            try{
                // parseBoolean does not throw; it is true only for "true" in any case, so output
                // such as "1" gives false.
                return Boolean.parseBoolean(val);
            } catch (Exception ignored) {
            }
        }
        return false;
    }
    
    @Override
    @ATSMethod(5)
    public void setString(String key, String val){
        // do nothing
    }
}
