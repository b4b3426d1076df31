// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAVideoEntity (not served here): a parsed
// animation. Nothing is parsed here, so it holds no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
