// Stand-in for a library's version entry, as a component runtime registers it.
package versions;

public class VersionInfo {
}
