package com.alvatia.log;

/**
 * Lays out JSON text one value a line, each level indented by indent; text inside strings is
 * kept as it is.
 */
public class LogFormatter {

	private LogFormatter() {
	}

	public static String formatJson(String json, String indent) {
		if (json == null) {
			return "";
		}
		StringBuilder out = new StringBuilder();
		int level = 0;
		boolean inString = false;
		for (int i = 0; i < json.length(); i++) {
			char c = json.charAt(i);
			if (inString) {
				out.append(c);
				if (c == '\\' && i + 1 < json.length()) {
					out.append(json.charAt(++i));
				} else if (c == '"') {
					inString = false;
				}
				continue;
			}
			switch (c) {
			case '"':
				inString = true;
				out.append(c);
				break;
			case '{':
			case '[':
				out.append(c).append('\n');
				level++;
				indent(out, indent, level);
				break;
			case '}':
			case ']':
				out.append('\n');
				level--;
				indent(out, indent, level);
				out.append(c);
				break;
			case ',':
				out.append(c).append('\n');
				indent(out, indent, level);
				break;
			case ':':
				out.append(": ");
				break;
			default:
				if (!Character.isWhitespace(c)) {
					out.append(c);
				}
			}
		}
		return out.toString();
	}

	private static void indent(StringBuilder out, String indent, int level) {
		for (int i = 0; i < level; i++) {
			out.append(indent);
		}
	}
}
