// Stand-in replacement of the app's REST backend, for tests and local runs.
// Samples: per-user sample streams (heart beats, positions, cadence, power, hits): uploads, range
// queries, and the synthetic streams of the seed trainings.
package fit.uptivo.backend;

import com.google.gson.*;

import java.time.Instant;
import java.util.*;

final class Samples {
    private Samples() { }

    /** Row widths: [ms,bpm], [ms,distance,lat,lon,alt], [ms,rpm], [ms,watts]; hits have 19 numbers. */
    static int width(String kind) { return kind.equals("geopositions") ? 5 : kind.equals("hits") ? 19 : 2; }

    /** Rows [["<epochMs>","<value>",...],...]; a repeated timestamp replaces its row. */
    static void store(World w, int userId, String kind, JsonElement body) {
        if (!body.isJsonArray()) throw ApiError.bad("InvalidBody", "An array of rows is expected");
        TreeMap<Long, double[]> rows = new TreeMap<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonArray a = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            double[] row = new double[width(kind)];
            try {
                for (int i = 0; i < row.length; i++) row[i] = Double.parseDouble(a.get(i).getAsString());
            } catch (RuntimeException ex) {
                throw ApiError.bad("InvalidBody", "Row " + e + " needs " + row.length + " numbers");
            }
            rows.put((long) row[0], row);
        }
        w.samples(userId, kind).putAll(rows);
    }

    static JsonArray range(World w, int userId, String kind, Instant from, Instant to) {
        long a = from == null ? Long.MIN_VALUE : from.toEpochMilli(), b = to == null ? Long.MAX_VALUE : to.toEpochMilli();
        JsonArray out = new JsonArray();
        if (a <= b) w.samples(userId, kind).subMap(a, true, b, true).values().forEach(row -> {
            JsonArray r = new JsonArray();
            for (double v : row) r.add(v == Math.rint(v) && Math.abs(v) < 1e15 ? (Number) (long) v : (Number) v);
            out.add(r);
        });
        return out;
    }

    static void remove(World w, int userId, Instant from, Instant to) {
        Map<String, TreeMap<Long, double[]>> streams = w.samples.get(userId);
        if (streams != null) streams.values().forEach(s -> s.subMap(from.toEpochMilli(), true, to.toEpochMilli(), true).clear());
    }

    /** A seed training's beats every 5 s, and a route, cadence and power, or hits by type. */
    static void generate(World w, JsonObject tr, Instant begin, long secs) {
        int userId = World.num(tr, "UserId"), avg = World.num(tr, "AvgBpm"), max = World.num(tr, "MaxBpm");
        tr.remove("AvgBpm");
        tr.remove("MaxBpm");
        String type = String.valueOf(World.str(tr, "TrainingType"));
        double distance = World.dbl(tr, "Distance"), radius = distance / 3 / (2 * Math.PI), lat0 = 46.05, lon0 = 8.35;
        for (long s = 0; s <= secs; s += 5) {
            long ms = begin.toEpochMilli() + s * 1000;
            double ramp = Math.min(1, s / 300.0), wave = Math.sin(s / 240.0);
            w.samples(userId, "heartbeats").put(ms, new double[]{ms, Math.round(Math.min(max, 72 + (avg - 72) * ramp + (max - avg) * 0.85 * wave * ramp))});
            if (distance > 0) {
                double d = distance * s / secs, angle = d / radius;
                w.samples(userId, "geopositions").put(ms, new double[]{ms, Math.round(d * 10) / 10.0, lat0 + radius * Math.cos(angle) / 111_320,
                        lon0 + radius * Math.sin(angle) / (111_320 * Math.cos(Math.toRadians(lat0))), Math.round(420 + 6 * Math.sin(angle))});
            }
            if (type.contains("Cycling")) {
                w.samples(userId, "cadences").put(ms, new double[]{ms, Math.round(84 + 9 * wave)});
                w.samples(userId, "powers").put(ms, new double[]{ms, Math.round(150 + 70 * wave * ramp)});
            }
            if (type.contains("boxing") && s % 30 == 0 && s > 0) {
                double[] hit = new double[19];
                hit[0] = ms;
                for (int side = 0, o = 1; side < 2; side++, o += 9) {
                    hit[o] = 8 + (s / 30 + side) % 5;
                    for (int k = 1; k < 9; k++) hit[o + k] = Math.round((k * 3.5 + 20 * ramp + 4 * wave + side) * 10) / 10.0;
                }
                w.samples(userId, "hits").put(ms, hit);
            }
        }
    }
}
