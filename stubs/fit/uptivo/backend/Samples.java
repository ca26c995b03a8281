// Stand-in replacement of the app's REST backend, for tests and local runs.
// Samples: per-user sample streams (heart beats, positions, cadence, power, hits): uploads, range
// queries, and the synthetic streams of the seed trainings.
package fit.uptivo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Map;
import java.util.TreeMap;

final class Samples {
    private Samples() {
    }

    /**
     * Row widths: [ms,bpm], [ms,distance,lat,lon,alt], [ms,rpm], [ms,watts]; hits have 19 numbers: ms,
     * then count, power, speed, in-time, out-time and four more of all hits, then the same of the
     * right-hand ones.
     */
    static int width(String kind) {
        if (kind.equals("geopositions")) {
            return 5;
        }
        return kind.equals("hits") ? 19 : 2;
    }

    /** Rows [["<epochMs>","<value>",...],...]; a repeated timestamp replaces its row. */
    static void store(World world, int userId, String kind, JsonElement body) {
        if (!body.isJsonArray()) {
            throw ApiError.bad("InvalidBody", "An array of rows is expected");
        }
        TreeMap<Long, double[]> rows = new TreeMap<>();
        for (JsonElement item : body.getAsJsonArray()) {
            JsonArray values = item.isJsonArray() ? item.getAsJsonArray() : new JsonArray();
            double[] row = new double[width(kind)];
            try {
                for (int index = 0; index < row.length; index++) {
                    row[index] = Double.parseDouble(values.get(index).getAsString());
                }
            } catch (RuntimeException e) {
                throw ApiError.bad("InvalidBody", "Row " + item + " needs " + row.length + " numbers");
            }
            rows.put((long) row[0], row);
        }
        world.samples(userId, kind).putAll(rows);
    }

    static JsonArray range(World world, int userId, String kind, Instant from, Instant to) {
        long first = from == null ? Long.MIN_VALUE : from.toEpochMilli();
        long last = to == null ? Long.MAX_VALUE : to.toEpochMilli();
        JsonArray rows = new JsonArray();
        if (first > last) {
            return rows;
        }
        world.samples(userId, kind).subMap(first, true, last, true).values().forEach(row -> {
            JsonArray values = new JsonArray();
            for (double value : row) {
                values.add(value == Math.rint(value) && Math.abs(value) < 1e15 ? (Number) (long) value : (Number) value);
            }
            rows.add(values);
        });
        return rows;
    }

    static void remove(World world, int userId, Instant from, Instant to) {
        Map<String, TreeMap<Long, double[]>> streams = world.samples.get(userId);
        if (streams != null) {
            streams.values().forEach(stream -> stream.subMap(from.toEpochMilli(), true, to.toEpochMilli(), true).clear());
        }
    }

    /** A seed training's beats every 5 s, and a route, cadence and power, or hits by type. */
    static void generate(World world, JsonObject training, Instant begin, long length) {
        int userId = World.integer(training, "UserId");
        int average = World.integer(training, "AvgBpm");
        int maximum = World.integer(training, "MaxBpm");
        training.remove("AvgBpm");
        training.remove("MaxBpm");
        String type = String.valueOf(World.string(training, "TrainingType"));
        double distance = World.decimal(training, "Distance");
        double radius = distance / 3 / (2 * Math.PI);
        double latitude = 46.05;
        double longitude = 8.35;
        for (long second = 0; second <= length; second += 5) {
            long millis = begin.toEpochMilli() + second * 1000;
            double ramp = Math.min(1, second / 300.0);
            double wave = Math.sin(second / 240.0);
            long bpm = Math.round(Math.min(maximum, 72 + (average - 72) * ramp + (maximum - average) * 0.85 * wave * ramp));
            world.samples(userId, "heartbeats").put(millis, new double[]{millis, bpm});
            if (distance > 0) {
                double covered = distance * second / length;
                double angle = covered / radius;
                world.samples(userId, "geopositions").put(millis, new double[]{millis, Math.round(covered * 10) / 10.0,
                        latitude + radius * Math.cos(angle) / 111_320,
                        longitude + radius * Math.sin(angle) / (111_320 * Math.cos(Math.toRadians(latitude))),
                        Math.round(420 + 6 * Math.sin(angle))});
            }
            if (type.contains("Cycling")) {
                world.samples(userId, "cadences").put(millis, new double[]{millis, Math.round(84 + 9 * wave)});
                world.samples(userId, "powers").put(millis, new double[]{millis, Math.round(150 + 70 * wave * ramp)});
            }
            if (type.contains("boxing") && second % 30 == 0 && second > 0) {
                double[] hit = new double[19];
                hit[0] = millis;
                for (int side = 0; side < 2; side++) {
                    int offset = 1 + side * 9;
                    hit[offset] = side == 0 ? 8 + second / 30 % 5 : Math.floor(hit[1] / 2) + second / 30 % 2;
                    for (int index = 1; index < 9; index++) {
                        hit[offset + index] = Math.round((index * 3.5 + 20 * ramp + 4 * wave + side) * 10) / 10.0;
                    }
                }
                world.samples(userId, "hits").put(millis, hit);
            }
        }
    }
}
