/*
 * Serves as an Rx Function step that writes each map entry as one XML element, in the order the
 * map's key set iterates.
 */
package com.mivinia.merchantdevice.retrofit.response;

import io.reactivex.functions.Function;

import java.util.Map;
import java.util.Set;

/**
 * 将键值对拼接为 &lt;key&gt;value&lt;/key&gt; 形式的 XML 片段 (不含外层的 &lt;paras&gt;, 由
 * generateRequest 添加)
 */
public class ParamMap implements Function<Map<String, String>, String> {

    @Override
    public String apply(Map<String, String> paramMap) {
        StringBuilder builder = new StringBuilder();
        Set<String> keySet = paramMap.keySet();
        for (String key : keySet) {
            // String.valueOf turns a null value into the text "null", and only the value is
            // escaped, so {a=1&2} gives <a>1&amp;2</a>.
            builder.append("<").append(key).append(">")
                    .append(escapeXml(String.valueOf(paramMap.get(key)))).append("</").append(key).append(">");
        }
        return builder.toString();
    }

    private static String escapeXml(String text) {
        // Ampersands are replaced first, so the ones inside the later &lt; and &gt; are not
        // escaped a second time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
