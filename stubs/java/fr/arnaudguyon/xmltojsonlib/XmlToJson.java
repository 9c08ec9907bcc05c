// Stand-in for xmltojsonlib's fr.arnaudguyon.xmltojsonlib.XmlToJson (served by no registry): a small
// XML-to-JSON over the JDK's XML parser and org.json. The root element becomes the one key of the
// result; an element with attributes or children becomes an object (attributes as string keys, its
// text under "content"), an element with text alone becomes its trimmed text ("" when empty), and
// children of the same name become an array. Names keep their prefixes ("dc:title"). XML that does
// not parse gives a null toJson().
package fr.arnaudguyon.xmltojsonlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class XmlToJson {

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            return new XmlToJson(xml);
        }
    }

    private final JSONObject json;

    private XmlToJson(String xml) {
        JSONObject result;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Exception ignored) {
                // a parser without the feature still parses
            }
            DocumentBuilder parser = factory.newDocumentBuilder();
            parser.setErrorHandler(new DefaultHandler());
            Element root = parser.parse(new InputSource(new StringReader(xml))).getDocumentElement();
            result = new JSONObject().put(root.getNodeName(), value(root));
        } catch (Exception e) {
            result = null;
        }
        json = result;
    }

    public JSONObject toJson() {
        return json;
    }

    private static Object value(Element element) throws JSONException {
        JSONObject object = new JSONObject();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            object.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        StringBuilder text = new StringBuilder();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                String name = child.getNodeName();
                Object value = value((Element) child);
                Object before = object.opt(name);
                if (before == null) {
                    object.put(name, value);
                } else if (before instanceof JSONArray) {
                    ((JSONArray) before).put(value);
                } else {
                    object.put(name, new JSONArray().put(before).put(value));
                }
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        String content = text.toString().trim();
        if (object.length() == 0) return content;
        if (!content.isEmpty()) object.put("content", content);
        return object;
    }
}
