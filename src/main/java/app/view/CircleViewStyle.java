/*
 * Three circle view style constants: Pan, Ring and Ring3D.
 */
package app.view;

public enum CircleViewStyle {
    CircleViewStylePan,
    CircleViewStyleRing,
    CircleViewStyleRing3D
}
