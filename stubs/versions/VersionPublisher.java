// Stand-in for the component runtime's version publisher: it holds the versions and registry.
package versions;

import java.util.Set;

public class VersionPublisher {
    public final Set<VersionInfo> versionInfos;
    public final VersionRegistry registry;

    public VersionPublisher(Set<VersionInfo> versionInfos, VersionRegistry registry) {
        this.versionInfos = versionInfos;
        this.registry = registry;
    }
}
