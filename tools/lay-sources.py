#!/usr/bin/env python3
"""Lays the sources that the build compiles into one folder: every file of src/main/java and stubs/
except those that build/not-yet-built.txt lists (one path a line, then ' # ' and why).
Hard links where the file system allows them, copies elsewhere.
Usage: tools/lay-sources.py PROJECT_DIR OUT_DIR"""
import os
import shutil
import sys


def main():
    root, out = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
    left_out = set()
    listing = os.path.join(root, 'build', 'not-yet-built.txt')
    if os.path.isfile(listing):
        with open(listing, encoding='utf-8') as f:
            for line in f:
                path = line.split(' # ', 1)[0].strip()
                if path and not path.startswith('#'):
                    left_out.add(path)
    if os.path.isdir(out):
        shutil.rmtree(out)
    laid = 0
    for base in ('src/main/java', 'stubs'):
        for folder, _, files in os.walk(os.path.join(root, base)):
            for name in files:
                source = os.path.join(folder, name)
                rel = os.path.relpath(source, root)
                if rel in left_out or not name.endswith(('.java', '.kt')):
                    continue
                target = os.path.join(out, os.path.relpath(source, os.path.join(root, base)))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                try:
                    os.link(source, target)
                except OSError:
                    shutil.copy2(source, target)
                laid += 1
    print(f'[lay-sources] {laid} source files laid in {out}; {len(left_out)} left out (build/not-yet-built.txt)')


if __name__ == '__main__':
    main()
