/*
 * Stand-in for the pocket-cube solver web page that DefineAllActivity.DoSolveCubeRequest posts to,
 * which can't be reached here. It solves for real: a breadth-first search from the solved cube over
 * the 3,674,160 positions with the down-back-left corner held fixed (moves U R F and their
 * inverses), then answers a POST of p=<24-letter cube>&sid=<session> with a page in the format that
 * AppSpecific.PMExtractCubeDataV2(String) reads. Start: java stubs/solver/PocketCubeSolverStub.java PORT
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PocketCubeSolverStub {
	/** Face of each letter of the cube string (the net read row by row). */
	static final String FACES = "UUUULLFFRRBBLLFFRRBBDDDD";
	/** Corner slots URF UFL ULB UBR DFR DLF DRB DBL: string positions, U/D sticker first, then clockwise. */
	static final int[][] CORNERS = {{3, 8, 7}, {2, 6, 5}, {0, 4, 11}, {1, 10, 9},
			{21, 15, 16}, {20, 13, 14}, {23, 17, 18}, {22, 19, 12}};
	static final String[] MOVES = {"U", "Ui", "R", "Ri", "F", "Fi"};
	/** MOVE_FROM[m][i]: the string position whose sticker the move brings to position i. */
	static final int[][] MOVE_FROM = new int[6][];
	static final int POSITIONS = 5040 * 729;
	static final byte[] DISTANCE = new byte[POSITIONS];

	public static void main(String[] args) throws Exception {
		for (int m = 0; m < 3; m++) {
			MOVE_FROM[2 * m] = quarterTurn("URF".charAt(m));
			MOVE_FROM[2 * m + 1] = apply(MOVE_FROM[2 * m], apply(MOVE_FROM[2 * m], MOVE_FROM[2 * m]));
		}
		search();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String cube = "";
			for (String field : body.split("&")) {
				if (field.startsWith("p=")) cube = URLDecoder.decode(field.substring(2), StandardCharsets.UTF_8);
			}
			byte[] page = answer(cube).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(200, page.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(page);
			}
		});
		server.start();
		System.out.println("Solver stand-in listening on http://127.0.0.1:" + args[0] + "/");
	}

	static int[] normal(char face) {
		int i = "RLUDFB".indexOf(face);
		int[] n = new int[3];
		n[i / 2] = i % 2 == 0 ? 1 : -1;
		return n;
	}

	/** Where a sticker sits: its corner's position (sum of the corner's normals), then its own normal. */
	static int[] place(int position) {
		int[] p = new int[6];
		for (int[] corner : CORNERS) {
			if (corner[0] == position || corner[1] == position || corner[2] == position) {
				for (int s : corner) {
					for (int a = 0; a < 3; a++) p[a] += normal(FACES.charAt(s))[a];
				}
			}
		}
		System.arraycopy(normal(FACES.charAt(position)), 0, p, 3, 3);
		return p;
	}

	/** A clockwise quarter turn of a face as seen facing it: each vector v of that layer goes to n(n.v) - n x v. */
	static int[] quarterTurn(char face) {
		int[] n = normal(face);
		int[] from = new int[24];
		for (int i = 0; i < 24; i++) from[i] = i;
		for (int i = 0; i < 24; i++) {
			int[] p = place(i);
			if (p[0] * n[0] + p[1] * n[1] + p[2] * n[2] <= 0) continue;
			int[] q = new int[6];
			for (int v = 0; v < 6; v += 3) {
				int dot = n[0] * p[v] + n[1] * p[v + 1] + n[2] * p[v + 2];
				for (int a = 0; a < 3; a++) {
					int cross = n[(a + 1) % 3] * p[v + (a + 2) % 3] - n[(a + 2) % 3] * p[v + (a + 1) % 3];
					q[v + a] = n[a] * dot - cross;
				}
			}
			for (int j = 0; j < 24; j++) {
				if (Arrays.equals(place(j), q)) from[j] = i;
			}
		}
		return from;
	}

	/** The stickers after a move: works on colour letters and on corner labels alike. */
	static int[] apply(int[] from, int[] stickers) {
		int[] after = new int[24];
		for (int i = 0; i < 24; i++) after[i] = stickers[from[i]];
		return after;
	}

	/** Labels hold corner * 3 + sticker; the index is the rank of the first seven corners' order, then six twists. */
	static int encode(int[] labels) {
		int[] perm = new int[7];
		int twists = 0;
		for (int s = 0; s < 7; s++) {
			for (int k = 0; k < 3; k++) {
				int label = labels[CORNERS[s][k]];
				if (label % 3 == 0) {
					perm[s] = label / 3;
					if (s < 6) twists = twists * 3 + k;
				}
			}
		}
		int rank = 0;
		for (int i = 0; i < 7; i++) {
			int smaller = 0;
			for (int j = i + 1; j < 7; j++) if (perm[j] < perm[i]) smaller++;
			rank = rank * (7 - i) + smaller;
		}
		return rank * 729 + twists;
	}

	static int[] decode(int index) {
		int rank = index / 729;
		int[] digits = new int[7], twist = new int[8];
		for (int i = 6; i >= 0; i--) {
			digits[i] = rank % (7 - i);
			rank /= 7 - i;
		}
		for (int s = 5, twists = index % 729; s >= 0; s--, twists /= 3) {
			twist[s] = twists % 3;
			twist[6] += 3 - twist[s];
		}
		boolean[] used = new boolean[7];
		int[] labels = new int[24];
		for (int s = 0; s < 8; s++) {
			int corner = 7;
			if (s < 7) {
				corner = 0;
				for (int left = digits[s]; used[corner] || left > 0; corner++) {
					if (!used[corner]) left--;
				}
				used[corner] = true;
			}
			for (int k = 0; k < 3; k++) labels[CORNERS[s][(twist[s] % 3 + k) % 3]] = corner * 3 + k;
		}
		return labels;
	}

	static void search() {
		Arrays.fill(DISTANCE, (byte) -1);
		int[] queue = new int[POSITIONS];
		int head = 0, tail = 1;
		DISTANCE[0] = 0;
		while (head < tail) {
			int index = queue[head++];
			int[] labels = decode(index);
			for (int[] move : MOVE_FROM) {
				int next = encode(apply(move, labels));
				if (DISTANCE[next] < 0) {
					DISTANCE[next] = (byte) (DISTANCE[index] + 1);
					queue[tail++] = next;
				}
			}
		}
	}

	/** The cube's corner labels, or the reason it is no real cube. */
	static Object read(String cube) {
		if (!cube.matches("[rgbyow]{24}")) return "it must be 24 letters from r g b y o w";
		for (char colour : "rgbyow".toCharArray()) {
			if (cube.chars().filter(c -> c == colour).count() != 4) return "each colour must show four times";
		}
		// The fixed corner gives the D, B and L colours; each opposite face has the one colour no corner shares with them.
		String faceColours = ""; // in the order U D F B R L
		for (int known : CORNERS[7]) {
			char other = cube.charAt(known);
			String apart = "";
			for (char colour : "rgbyow".toCharArray()) {
				boolean together = colour == other;
				for (int[] corner : CORNERS) {
					String colours = "" + cube.charAt(corner[0]) + cube.charAt(corner[1]) + cube.charAt(corner[2]);
					together |= colours.indexOf(colour) >= 0 && colours.indexOf(other) >= 0;
				}
				if (!together) apart += colour;
			}
			if (apart.length() != 1) return "its colours do not pair up into opposite faces";
			faceColours += apart + other;
		}
		int[] labels = new int[24];
		boolean[] used = new boolean[8];
		int twist = 0;
		for (int s = 0; s < 8; s++) {
			int found = -1;
			for (int corner = 0; corner < 8; corner++) {
				for (int t = 0; t < 3; t++) {
					boolean same = true;
					for (int k = 0; k < 3; k++) {
						char home = faceColours.charAt("UDFBRL".indexOf(FACES.charAt(CORNERS[corner][k])));
						same &= cube.charAt(CORNERS[s][(t + k) % 3]) == home;
					}
					if (same) {
						found = corner;
						twist += t;
						for (int k = 0; k < 3; k++) labels[CORNERS[s][(t + k) % 3]] = corner * 3 + k;
					}
				}
			}
			if (found < 0) return "a corner has colours no cube has";
			if (used[found]) return "two corners are the same";
			used[found] = true;
		}
		if (twist % 3 != 0) return "a corner is twisted";
		return labels;
	}

	static String answer(String cube) {
		Object read = read(cube);
		if (read instanceof String) {
			return "<div class=\"alert alert-danger\" role=\"alert\">Invalid cube: " + read + ".</div>";
		}
		int[] labels = (int[]) read;
		int index = encode(labels);
		if (DISTANCE[index] == 0) {
			return "<div class=\"alert alert-info\" role=\"alert\">The cube is already solved.</div>";
		}
		int[] colours = cube.chars().toArray();
		int count = DISTANCE[index];
		StringBuilder moves = new StringBuilder(), steps = new StringBuilder();
		for (int step = 1; DISTANCE[index] > 0; step++) {
			for (int m = 0; m < 6; m++) {
				int[] next = apply(MOVE_FROM[m], labels);
				int nextIndex = encode(next);
				if (DISTANCE[nextIndex] == DISTANCE[index] - 1) {
					labels = next;
					index = nextIndex;
					colours = apply(MOVE_FROM[m], colours);
					String image = "<img height=\"100\" src=\"img/" + MOVES[m] + ".png\" />";
					moves.append(image);
					steps.append(table("<td style=\"text-align:center; vertical-align:middle;\"><strong>#" + step
							+ "</strong>" + image + "</td>", colours));
					break;
				}
			}
		}
		return "<div class=\"alert alert-success\" role=\"alert\">Cube solved in <b>" + count
				+ "</b> moves.<br></div><h2>From this starting position</h2>" + table("", cube.chars().toArray())
				+ "<h2>Do the following moves</h2>" + moves + "<br><h2>Step by step solution</h2>" + steps;
	}

	/** One position: four views of faces U+L+F, D+F+L, D+F+R and U+R+B, each face's letters in net order. */
	static String table(String head, int[] colours) {
		StringBuilder html = new StringBuilder("<div class=\"table-responsive\"><table class=\"table\"><tr>" + head
				+ "<td><table><tr align=\"center\">");
		for (String view : new String[]{"ULF", "DFL", "DFR", "URB"}) {
			html.append("<td><img src=\"img_cube.php?n=2&fl=");
			for (char face : view.toCharArray()) {
				for (int i = 0; i < 24; i++) if (FACES.charAt(i) == face) html.append((char) colours[i]);
			}
			html.append("\"></td>");
		}
		return html.append("</tr></table></td></tr></table></div>").toString();
	}
}
