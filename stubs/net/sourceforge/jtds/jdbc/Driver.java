// Stand-in for the jTDS SQL Server driver: SQL Server can't be had here, so this driver, under jTDS's class
// name, takes jTDS's URL (jdbc:jtds:sqlserver://host[:port];databaseName=...;user=...;password=...;) and hands
// on to MariaDB on that host (port 3306 unless given). SQL Server's "exec Name a,b" becomes "CALL Name(a,b)";
// the procedures themselves are in stubs/sqlserver-standin.sql.
package net.sourceforge.jtds.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Driver implements java.sql.Driver {
    private static final String PREFIX = "jdbc:jtds:sqlserver://";
    private static final Pattern EXEC = Pattern.compile("(?is)^\\s*exec(?:ute)?\\s+(\\w+)\\s*(.*?)\\s*$");

    static {
        try {
            DriverManager.registerDriver(new Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        // Of the URL's ;key=value pairs only databaseName, user and password are used; jTDS also
        // honours others, such as instance, domain or loginTimeout, which are dropped here.
        String[] parts = url.substring(PREFIX.length()).split(";");
        String host = parts[0].contains(":") ? parts[0] : parts[0] + ":3306";
        Properties props = new Properties();
        props.putAll(info);
        String database = "";
        for (int i = 1; i < parts.length; i++) {
            String[] pair = parts[i].split("=", 2);
            if (pair.length == 2) {
                switch (pair[0].toLowerCase()) {
                    case "databasename": database = pair[1]; break;
                    case "user": props.setProperty("user", pair[1]); break;
                    case "password": props.setProperty("password", pair[1]); break;
                    default: break;
                }
            }
        }
        Connection target = new org.mariadb.jdbc.Driver().connect("jdbc:mariadb://" + host + "/" + database, props);
        return (Connection) wrap(target, Connection.class);
    }

    /** SQL Server's "exec Name args" as MariaDB's "CALL Name(args)"; other SQL is left as it is. */
    static String translate(String sql) {
        Matcher m = EXEC.matcher(sql);
        return m.matches() ? "CALL " + m.group(1) + "(" + m.group(2) + ")" : sql;
    }

    private static Object wrap(Object target, Class<?> type) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (args != null && args.length > 0 && args[0] instanceof String
                    && (method.getName().startsWith("prepare") || method.getName().startsWith("execute") || method.getName().equals("addBatch"))) {
                args[0] = translate((String) args[0]);
            }
            try {
                Object result = method.invoke(target, args);
                return method.getName().equals("createStatement") ? wrap(result, Statement.class) : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
        return Proxy.newProxyInstance(Driver.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        // Always empty, whereas jTDS returns a description of each connection property it
        // supports.
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 3;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
