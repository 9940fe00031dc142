/*
 * Wraps the JVM's default SAX parser factory and turns namespace awareness on once, in the
 * constructor, so every parser it hands out reports namespaced element names. Features are passed
 * straight to the wrapped factory.
 */
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * The JVM's SAX parser, made namespace-aware as Android's reports element names: the SVG library
 * behind PathView (the refresh header, the loading view) reads its art with it. The pom sets it for
 * the test JVM.
 */
public class NamespaceAwareSaxParserFactory extends SAXParserFactory {
    /**
     * `newDefaultInstance` returns the JDK's built-in implementation without the usual factory
     * lookup. The wrapped factory is therefore never this class again.
     */
    private final SAXParserFactory delegate = SAXParserFactory.newDefaultInstance();

    public NamespaceAwareSaxParserFactory() {
        delegate.setNamespaceAware(true);
    }

    @Override
    public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
        // Parsers come from the wrapped factory, so its namespace setting is the one that counts.
        return delegate.newSAXParser();
    }

    @Override
    public void setFeature(String name, boolean value)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        delegate.setFeature(name, value);
    }

    @Override
    public boolean getFeature(String name)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        return delegate.getFeature(name);
    }
}
