package com.zalveren.reader.model;

/**
 * version is a version code in decimal digits.
 */
public class SupportedVersion {
    public String version;
}
