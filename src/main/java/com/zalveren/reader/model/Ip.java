package com.zalveren.reader.model;

/**
 * The client's address and country as the server sees them.
 */
public class Ip {
    public String ip;
    public String country_code;
}
