package service;

import java.io.File;

public class Parametros {

    /**
     * Folder of the import files, ending in a separator: the system property almconnect.imports,
     * else C:\almconnect\imports\.
     */
    public static String path_imports() {
        String pasta = System.getProperty("almconnect.imports", "C:\\almconnect\\imports\\");
        return pasta.endsWith("/") || pasta.endsWith("\\") ? pasta : pasta + File.separator;
    }
}
