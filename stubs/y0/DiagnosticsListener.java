// Stand-in for profileinstaller's diagnostics callback (ProfileInstaller.DiagnosticsCallback).
package y0;

public interface DiagnosticsListener {
    void setResult(int code, Object data);

    void logCompressedProfile();
}
