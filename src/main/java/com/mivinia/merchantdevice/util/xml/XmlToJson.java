package com.mivinia.merchantdevice.util.xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * XML转JSON. The input may be a run of sibling elements without a common root, as the Elect
 * answers are once XMLResultMap has taken off &lt;Return&gt;: the siblings become the keys of one
 * JSON object. An element with child elements becomes an object, a tag repeated under the same
 * parent becomes an array (a single one stays an object), and a leaf keeps its text as a string
 * ("0000" stays "0000"; an empty element gives "").
 */
public class XmlToJson {

    private final JSONObject mJson;

    private XmlToJson(JSONObject json) {
        mJson = json;
    }

    @Override
    public String toString() {
        return mJson.toString();
    }

    public static class Builder {

        private final String mXml;

        public Builder(String xml) {
            mXml = xml;
        }

        /**
         * Malformed XML throws IllegalArgumentException, which ends an Rx stream with an error.
         */
        public XmlToJson build() {
            try {
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new InputSource(new StringReader("<root>" + mXml + "</root>")))
                        .getDocumentElement();
                Object json = convert(root);
                return new XmlToJson(json instanceof JSONObject ? (JSONObject) json : new JSONObject());
            } catch (Exception e) {
                throw new IllegalArgumentException("invalid xml: " + mXml, e);
            }
        }

        private static Object convert(Element element) throws JSONException {
            JSONObject json = new JSONObject();
            boolean hasChild = false;
            NodeList children = element.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node node = children.item(i);
                if (node.getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                hasChild = true;
                String key = node.getNodeName();
                Object value = convert((Element) node);
                Object existing = json.opt(key);
                if (existing == null) {
                    json.put(key, value);
                } else if (existing instanceof JSONArray) {
                    ((JSONArray) existing).put(value);
                } else {
                    json.put(key, new JSONArray().put(existing).put(value));
                }
            }
            return hasChild ? json : element.getTextContent();
        }
    }
}
