// Stand-in for Compose UI's ShaderBrush as a text span's source of a shader; see ShaderHolder.
package unnamed;

public abstract class ShaderSource extends ShaderHolder {
}
