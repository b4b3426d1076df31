package app.diagnostics;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonType {
    // Método para obter o nome do sistema operacional a partir das propriedades do sistema
    public static String getOsName() {
        // Can be null if the property is not set.
        String osName = System.getProperty("os.name");
        return osName;
    }

    // Método para obter o valor associado a uma chave específica em um mapa com chaves ordenadas por inserção
    public static Object getLinkedMapValue() {
        Map map = new LinkedHashMap();
        // A new key object is never found, so this returns null.
        return map.get(new Object());
    }
}
