// Stand-in for Glide's DataFetcher interface, under its obfuscated name.
package com.bumptech.glide.load.data;

public interface e_2 {
}
