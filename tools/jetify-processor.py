#!/usr/bin/env python3
"""Rewrites ARouter's route processor for androidx, as a Gradle build's Jetifier does before kapt runs it.

arouter-compiler 1.5.2 knows a fragment only as android.app.Fragment or android.support.v4.app.Fragment,
and stops at the first @Route class that is an androidx fragment. Google's jetifier-standalone (served by
the npm registry inside the package jetifier 2.0.0, lib/) rewrites its support-library names to androidx.
Usage: jetify-processor.py <java> <folder with arouter-compiler-1.5.2.jar>; writes arouter-compiler-androidx.jar.
"""
import os
import subprocess
import sys
import tarfile

java, folder = sys.argv[1], sys.argv[2]
source = os.path.join(folder, "arouter-compiler-1.5.2.jar")
target = os.path.join(folder, "arouter-compiler-androidx.jar")
if not os.path.exists(target) or os.path.getmtime(target) < os.path.getmtime(source):
    cache = os.path.expanduser("~/.cache/jetifier-2.0.0")
    lib = os.path.join(cache, "package", "lib")
    if not os.path.isdir(lib):
        os.makedirs(cache, exist_ok=True)
        subprocess.run(["npm", "pack", "jetifier@2.0.0", "--silent"], cwd=cache, check=True,
                       stdout=subprocess.DEVNULL)
        with tarfile.open(os.path.join(cache, "jetifier-2.0.0.tgz")) as archive:
            archive.extractall(cache)
    subprocess.run([java, "-cp", os.path.join(lib, "*"), "com.android.tools.build.jetifier.standalone.Main",
                    "-i", source, "-o", target], check=True, stdout=subprocess.DEVNULL)
    print(f"[jetify-processor] {target}")
