/*
 * The version-check reply: Data carries the version, update type, release notes and package URL.
 */
package mobile.xinhuamm.model.app;

import mobile.xinhuamm.model.BaseResponse;

public class GetVersionResult extends BaseResponse {

    public VersionData Data;

    public static class VersionData {
        public String Version;
        public int UpdateType;
        public String UpdateContent;
        public String UrlPackage;
    }
}
