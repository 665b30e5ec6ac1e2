/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): where a detected face is in the image.
 * The stand-in engine finds no face, so no FaceInfo is ever made; the project only hands on lists
 * of them.
 */
package com.arcsoft.face;

public class FaceInfo {
}
